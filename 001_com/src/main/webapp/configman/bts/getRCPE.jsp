<%@ include file="/common/head.jspf" %>
<%-- GetRCPEAction "success": the remote CPE of the session list at index key, a form for
     updateRCPE.action, and the station's remote CPEs. --%>
<html>
<head><title>Get RCPE</title></head>
<body>
<h2>Get RCPE</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>key</td><td><ww:property value="key"/></td></tr>
  <tr><td>RCPEUid</td><td><ww:property value="RCPE.RCPEUid"/></td></tr>
  <tr><td>hexRCPEUid</td><td><ww:property value="RCPE.hexRCPEUid"/></td></tr>
  <tr><td>index</td><td><ww:property value="RCPE.index"/></td></tr>
</table>
<%@ include file="/configman/ne.jspf" %>
<%@ include file="/configman/bts/rcpeUpdate.jspf" %>
<%@ include file="/configman/bts/rcpeList.jspf" %>
</body>
</html>
