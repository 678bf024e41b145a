<%@ include file="/common/head.jspf" %>
<%-- UpgradeCPEVersionAction "success": what the action holds (the request was sent), and its progress and
     result (a frame, reloaded by the link "Progress"): the push subject /versionPushlet (pushlet.srv, one
     line an event: elementID and elementStatus, its progress or result). --%>
<html>
<head><title>Upgrade CPEVersion</title></head>
<body>
<h2>Upgrade CPEVersion</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpeEid</td><td><ww:property value="cpeEid"/></td></tr>
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>ID</td><td><ww:property value="cpe.ID"/></td></tr>
  <tr><td>VLanId</td><td><ww:property value="cpe.VLanId"/></td></tr>
  <tr><td>activeswversion</td><td><ww:property value="cpe.activeswversion"/></td></tr>
  <tr><td>adminstatus</td><td><ww:property value="cpe.adminstatus"/></td></tr>
  <tr><td>allowdhcprenewinservingbts</td><td><ww:property value="cpe.allowdhcprenewinservingbts"/></td></tr>
  <tr><td>btsId</td><td><ww:property value="cpe.btsId"/></td></tr>
  <tr><td>descriptor</td><td><ww:property value="cpe.descriptor"/></td></tr>
  <tr><td>displayValue</td><td><ww:property value="cpe.displayValue"/></td></tr>
  <tr><td>eid</td><td><ww:property value="cpe.eid"/></td></tr>
  <tr><td>elementType</td><td><ww:property value="cpe.elementType"/></td></tr>
  <tr><td>groupId</td><td><ww:property value="cpe.groupId"/></td></tr>
  <tr><td>hardwareversion</td><td><ww:property value="cpe.hardwareversion"/></td></tr>
  <tr><td>homeBtsId</td><td><ww:property value="cpe.homeBtsId"/></td></tr>
  <tr><td>homenetworkid</td><td><ww:property value="cpe.homenetworkid"/></td></tr>
  <tr><td>id</td><td><ww:property value="cpe.id"/></td></tr>
  <tr><td>maxipaddressnumber</td><td><ww:property value="cpe.maxipaddressnumber"/></td></tr>
  <tr><td>mobility</td><td><ww:property value="cpe.mobility"/></td></tr>
  <tr><td>parentID</td><td><ww:property value="cpe.parentID"/></td></tr>
  <tr><td>perfdatacollectioninterval</td><td><ww:property value="cpe.perfdatacollectioninterval"/></td></tr>
  <tr><td>perflogstatus</td><td><ww:property value="cpe.perflogstatus"/></td></tr>
  <tr><td>portVoiceMask</td><td><ww:property value="cpe.portVoiceMask"/></td></tr>
  <tr><td>softwareType</td><td><ww:property value="cpe.softwareType"/></td></tr>
  <tr><td>standbyswversion</td><td><ww:property value="cpe.standbyswversion"/></td></tr>
  <tr><td>status</td><td><ww:property value="cpe.status"/></td></tr>
  <tr><td>time</td><td><ww:property value="cpe.time"/></td></tr>
  <tr><td>timeStamp</td><td><ww:property value="cpe.timeStamp"/></td></tr>
  <tr><td>type</td><td><ww:property value="cpe.type"/></td></tr>
  <tr><td>userId</td><td><ww:property value="cpe.userId"/></td></tr>
  <tr><td>versionID</td><td><ww:property value="versionID"/></td></tr>
  <tr><td>resultTitle</td><td><ww:property value="resultTitle"/></td></tr>
  <tr><td>elementTitle</td><td><ww:property value="elementTitle"/></td></tr>
  <tr><td>initResult</td><td><ww:property value="initResult"/></td></tr>
  <tr><td>neName</td><td><ww:property value="neName"/></td></tr>
</table>
<iframe name="progress" src="<%= request.getContextPath() %>/pushlet.srv?p_subject=/versionPushlet" width="100%" height="80"></iframe>
<p><a href="<%= request.getContextPath() %>/pushlet.srv?p_subject=/versionPushlet" target="progress">Progress</a></p>
</body>
</html>
