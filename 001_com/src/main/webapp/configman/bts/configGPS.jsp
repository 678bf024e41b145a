<%@ include file="/common/head.jspf" %>
<%-- ConfigGPSAction "success": what the action holds. --%>
<html>
<head><title>Config GPS</title></head>
<body>
<h2>Config GPS</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>configstatus</td><td><ww:property value="conf.configstatus"/></td></tr>
  <tr><td>gmtoffset</td><td><ww:property value="conf.gmtoffset"/></td></tr>
  <tr><td>height</td><td><ww:property value="conf.height"/></td></tr>
  <tr><td>id</td><td><ww:property value="conf.id"/></td></tr>
  <tr><td>latitude</td><td><ww:property value="conf.latitude"/></td></tr>
  <tr><td>longitude</td><td><ww:property value="conf.longitude"/></td></tr>
  <tr><td>minimumtrackingsatellite</td><td><ww:property value="conf.minimumtrackingsatellite"/></td></tr>
  <tr><td>timestamp</td><td><ww:property value="conf.timestamp"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
  <tr><td>configTitle</td><td><ww:property value="configTitle"/></td></tr>
  <tr><td>lat1</td><td><ww:property value="lat1"/></td></tr>
  <tr><td>lat2</td><td><ww:property value="lat2"/></td></tr>
  <tr><td>lat3</td><td><ww:property value="lat3"/></td></tr>
  <tr><td>latOrientation</td><td><ww:property value="latOrientation"/></td></tr>
  <tr><td>latOrientationVal</td><td><ww:property value="latOrientationVal"/></td></tr>
  <tr><td>log1</td><td><ww:property value="log1"/></td></tr>
  <tr><td>log2</td><td><ww:property value="log2"/></td></tr>
  <tr><td>log3</td><td><ww:property value="log3"/></td></tr>
  <tr><td>logOrientation</td><td><ww:property value="logOrientation"/></td></tr>
  <tr><td>logOrientationVal</td><td><ww:property value="logOrientationVal"/></td></tr>
  <tr><td>gmtOffsetIndex</td><td><ww:property value="gmtOffsetIndex"/></td></tr>
  <tr><td>heightStr</td><td><ww:property value="heightStr"/></td></tr>
</table>
</body>
</html>
