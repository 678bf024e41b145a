<%@ include file="/common/head.jspf" %>
<%-- ConfigGPSAction "input": what the action holds, and a form for configGPS.action. --%>
<html>
<head><title>Config GPS</title></head>
<body>
<h2>Config GPS</h2>
<%@ include file="/common/errors.jspf" %>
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
<form action="<%= request.getContextPath() %>/configman/bts/configGPS.action" method="post">
<input type="hidden" name="conf.id" value="<ww:property value="conf.id"/>"/>
<input type="hidden" name="conf.minimumtrackingsatellite" value="<ww:property value="conf.minimumtrackingsatellite"/>"/>
<input type="hidden" name="conf.gmtoffset" value="<ww:property value="conf.gmtoffset"/>"/>
<input type="hidden" name="conf.longitude" value="<ww:property value="conf.longitude"/>"/>
<input type="hidden" name="conf.height" value="<ww:property value="conf.height"/>"/>
<input type="hidden" name="conf.timestamp" value="<ww:property value="conf.timestamp"/>"/>
<input type="hidden" name="conf.configstatus" value="<ww:property value="conf.configstatus"/>"/>
<input type="hidden" name="conf.latitude" value="<ww:property value="conf.latitude"/>"/>
<table>
  <tr><td>neName</td><td><input type="text" name="neName" value="<ww:property value="neName"/>"/></td></tr>
  <tr><td>configTitle</td><td><input type="text" name="configTitle" value="<ww:property value="configTitle"/>"/></td></tr>
  <tr><td>lat1</td><td><input type="text" name="lat1" value="<ww:property value="lat1"/>"/></td></tr>
  <tr><td>lat2</td><td><input type="text" name="lat2" value="<ww:property value="lat2"/>"/></td></tr>
  <tr><td>lat3</td><td><input type="text" name="lat3" value="<ww:property value="lat3"/>"/></td></tr>
  <tr><td>latOrientation</td><td><input type="text" name="latOrientation" value="<ww:property value="latOrientation"/>"/></td></tr>
  <tr><td>latOrientationVal</td><td><input type="text" name="latOrientationVal" value="<ww:property value="latOrientationVal"/>"/></td></tr>
  <tr><td>log1</td><td><input type="text" name="log1" value="<ww:property value="log1"/>"/></td></tr>
  <tr><td>log2</td><td><input type="text" name="log2" value="<ww:property value="log2"/>"/></td></tr>
  <tr><td>log3</td><td><input type="text" name="log3" value="<ww:property value="log3"/>"/></td></tr>
  <tr><td>logOrientation</td><td><input type="text" name="logOrientation" value="<ww:property value="logOrientation"/>"/></td></tr>
  <tr><td>logOrientationVal</td><td><input type="text" name="logOrientationVal" value="<ww:property value="logOrientationVal"/>"/></td></tr>
  <tr><td>gmtOffsetIndex</td><td><input type="text" name="gmtOffsetIndex" value="<ww:property value="gmtOffsetIndex"/>"/></td></tr>
  <tr><td>heightStr</td><td><input type="text" name="heightStr" value="<ww:property value="heightStr"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
